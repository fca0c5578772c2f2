/*
 * Declares a class with no fields, methods or supertype beyond Object.
 */
package vwi.uskwik.com.adapter;

public class DealerExpandableListAdapter {
}

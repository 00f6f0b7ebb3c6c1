// Stand-in for the PickerView wheel library (not served here): told the index that a wheel stops on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

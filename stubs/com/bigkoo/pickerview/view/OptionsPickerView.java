// Stand-in for Android-PickerView's OptionsPickerView (library not served): one column of options in a dialog;
// 确定 hands the chosen index to OnOptionsSelectListener together with the View passed to show(View).
package com.bigkoo.pickerview.view;

import android.text.TextUtils;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Only one column is shown here, so both listeners always get 0 for the second and third indices,
 * unlike the library, whose OptionsPickerView can show up to three linked columns.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mPicker;
    private List<T> mItems;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mPicker = new NumberPicker(pickerOptions.context);
        mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mPicker.setWrapSelectorWheel(false);
        mPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
                }
            }
        });
        addContent(mPicker);
    }

    public void setPicker(List<T> optionsItems) {
        mItems = optionsItems;
        int size = optionsItems == null ? 0 : optionsItems.size();
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        mPicker.setMaxValue(Math.max(0, size - 1));
        if (size > 0) {
            String[] values = new String[size];
            String label = TextUtils.isEmpty(mPickerOptions.label1) ? "" : mPickerOptions.label1;
            for (int i = 0; i < size; i++) {
                values[i] = String.valueOf(optionsItems.get(i)) + label;
            }
            mPicker.setDisplayedValues(values);
            mPicker.setValue(Math.max(0, Math.min(mPickerOptions.option1, size - 1)));
        }
    }

    @Override
    void returnData() {
        if (mPickerOptions.optionsSelectListener != null && mItems != null && !mItems.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mPicker.getValue(), 0, 0, clickView);
        }
    }
}

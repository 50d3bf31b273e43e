/*
 * Builds data-binding objects for nine of the app's layouts. A layout resource id is first turned
 * into a local index from 1 to 9 through layoutIds. getDataBinder then checks that the inflated
 * root view carries the expected "layout/<name>_0" tag before it builds the matching binding
 * class. getLayoutId runs the same tables backwards, from a tag to a layout id. layoutIds and
 * layoutTags must stay in step: the value stored for each layout is its position in layoutTags
 * plus one.
 */
package com.dranodor.bmicalculator.androidApp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bmi.databinding.BmiInputBinding;
import app.bmi.databinding.ClassificationResultBinding;
import app.bmi.databinding.FeetInchInputBinding;
import app.bmi.databinding.HeightCmInputBinding;
import app.bmi.databinding.HeightInputsBinding;
import app.bmi.databinding.WeightInputsBinding;
import app.bmi.databinding.WeightKgBinding;
import app.bmi.databinding.WeightLbBinding;
import app.bmi.databinding.WeightStLbBinding;

import com.dranodor.bmicalculator.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local indexes that both the switch in
     * getDataBinder and the layoutTags lookup depend on. The capacity of 9 matches the nine
     * entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.fragment_calculator, 2);
        layoutIds.put(R.layout.input_height, 3);
        layoutIds.put(R.layout.input_height_cm, 4);
        layoutIds.put(R.layout.input_height_ft, 5);
        layoutIds.put(R.layout.input_weight, 6);
        layoutIds.put(R.layout.input_weight_kg, 7);
        layoutIds.put(R.layout.input_weight_lb, 8);
        layoutIds.put(R.layout.input_weight_st, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists one more mapper, the one from the data binding base adapters library, for the
        // runtime to consult alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id not in the table, so an unknown layout skips the
        // switch and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A registered layout must have a tagged root. A missing tag throws a
            // RuntimeException, and a tag that differs from the expected string throws an
            // IllegalArgumentException naming the layout, so a mismatched view fails instead of
            // getting the wrong binding class.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: a view inflated from input_height_cm maps to 4, its tag is compared with
            // "layout/input_height_cm_0", and a HeightCmInputBinding is returned.
            switch (localizedLayoutId) {
                case  1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ClassificationResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_calculator_0".equals(tag)) {
                        return new BmiInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/input_height_0".equals(tag)) {
                        return new HeightInputsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for input_height is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/input_height_cm_0".equals(tag)) {
                        return new HeightCmInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for input_height_cm is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/input_height_ft_0".equals(tag)) {
                        return new FeetInchInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for input_height_ft is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/input_weight_0".equals(tag)) {
                        return new WeightInputsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for input_weight is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/input_weight_kg_0".equals(tag)) {
                        return new WeightKgBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for input_weight_kg is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/input_weight_lb_0".equals(tag)) {
                        return new WeightLbBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for input_weight_lb is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/input_weight_st_0".equals(tag)) {
                        return new WeightStLbBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for input_weight_st is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null at once. For a registered layout the first view's tag
        // must not be null, or a RuntimeException is thrown; every path that completes returns
        // null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // Root tags of the registered layouts, in the order of their indexes in layoutIds
    public static final String[] layoutTags = {"layout/activity_main_0", "layout/fragment_calculator_0",
            "layout/input_height_0", "layout/input_height_cm_0", "layout/input_height_ft_0", "layout/input_weight_0",
            "layout/input_weight_kg_0", "layout/input_weight_lb_0", "layout/input_weight_st_0"};

    @Override
    public int getLayoutId(String tag) {
        // Walks layoutIds in stored order and turns each value v into layoutTags[v - 1]. For
        // example, the entry holding 4 is compared with "layout/input_height_cm_0" and, on a
        // match, its key R.layout.input_height_cm is returned. A null or unknown tag matches
        // nothing and gives 0.
        for (int i = 0; i < layoutIds.size(); i++) {
            if (layoutTags[layoutIds.valueAt(i) - 1].equals(tag)) {
                return layoutIds.keyAt(i);
            }
        }
        return 0;
    }

    // Id 1 is the layouts' one variable, the model
    @Override
    public String convertBrIdToString(int id) {
        // Ids other than 0 and 1 yield null.
        return id == 0 ? "_all" : id == 1 ? "model" : null;
    }
}

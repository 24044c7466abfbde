/*
 * Data-binding mapper for this module that defines no bindings itself and reports the base
 * adapters mapper as its single dependency.
 */
package com.norsadex.clock.sleeptracker;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    static {
        new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}

package com.zenrevex.jixiaowei.utils;

import com.zenrevex.jixiaowei.bean.Model;

import java.util.Comparator;

/**
 * Orders models by their first-letter index, with "#" (no letter) last.
 */
public class LetterComparator implements Comparator<Model> {

    @Override
    public int compare(Model left, Model right) {
        if (left.getIndex().equals(right.getIndex())) return 0;
        if ("#".equals(left.getIndex())) return 1;
        if ("#".equals(right.getIndex())) return -1;
        return left.getIndex().compareTo(right.getIndex());
    }
}

/*
 * Entry for a multi-type list. It is either a header that carries a time string or a note whose
 * itemType selects its layout.
 */
package com.zenrevex.jixiaowei.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FastNoteMuti implements MultiItemEntity {
    public static final int AUDIO = 0;
    public static final int PICTURE = 1;
    public static final int TEXT = 2;
    /**
     * HEADER is 4, which keeps header rows apart from the note type codes 0 to 2.
     */
    public static final int HEADER = 4;
    private int itemType;

    public String time;
    public FastNote fastNote;


    @Override
    public int getItemType() {
        return itemType;
    }

    public FastNoteMuti(int itemType, FastNote fastNote) {
        this.itemType = itemType;
        this.fastNote = fastNote;
    }
    /**
     * Header constructor: only time is set and fastNote stays null.
     */
    public FastNoteMuti(int itemType, String time) {
        this.itemType = itemType;
        this.time = time;
    }
}

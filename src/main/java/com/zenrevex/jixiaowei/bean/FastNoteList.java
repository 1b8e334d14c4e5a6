/*
 * Groups the shorthand notes recorded under one operatetime string, and exposes getters only.
 */
package com.zenrevex.jixiaowei.bean;

import java.util.List;

public class FastNoteList {
    String operatetime;
    List<FastNote> shorthands;

    public String getOperatetime() {
        return operatetime;
    }

    public List<FastNote> getShorthands() {
        return shorthands;
    }
}

// Stand-in for the Aliyun player SDK (not served by any registry here): only the members this app calls.
package com.aliyun.player.bean;

/** Kinds of player info; CurrentPosition (2) carries the play position in ms. */
public enum InfoCode {
    CurrentPosition(2);

    private final int value;

    InfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

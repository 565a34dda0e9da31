// Stand-in for the Aliyun player SDK (not served by any registry here): only the members this app calls.
package com.aliyun.player.bean;

/** One info report: its kind and its number. */
public class InfoBean {
    private final InfoCode code;
    private final long extraValue;

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}

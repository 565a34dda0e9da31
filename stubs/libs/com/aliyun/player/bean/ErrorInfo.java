// Stand-in for the Aliyun player SDK (not served by any registry here): only the members this app calls.
package com.aliyun.player.bean;

/** A playback error; this app reads nothing from it. */
public class ErrorInfo {
}

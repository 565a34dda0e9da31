// Stand-in for the Aliyun player SDK (not served by any registry here): only the members this app calls.
package com.aliyun.player.nativeclass;

/** A stream track; this stand-in has a single track and never switches it. */
public class TrackInfo {
}

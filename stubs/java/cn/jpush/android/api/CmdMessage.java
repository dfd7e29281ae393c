/*
 * Stand-in for JPush (cn.jpush.android, not served): the result of an SDK command. Its contents
 * are not read by the app; no commands run in the stand-in.
 */
package cn.jpush.android.api;

public class CmdMessage {
}

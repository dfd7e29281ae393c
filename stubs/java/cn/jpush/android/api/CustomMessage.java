/*
 * Stand-in for JPush (cn.jpush.android, not served): a custom (in-app) message. Its contents are
 * not read by the app; no messages are delivered by the stand-in.
 */
package cn.jpush.android.api;

public class CustomMessage {
}

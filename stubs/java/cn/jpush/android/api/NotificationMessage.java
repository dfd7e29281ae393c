/*
 * Stand-in for JPush (cn.jpush.android, not served): a notification; notificationExtras is the
 * JSON extras string sent with it.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}

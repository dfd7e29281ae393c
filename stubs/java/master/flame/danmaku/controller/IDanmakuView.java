/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): the bullet-comment view
 * type. The app only declares a field of it; no comments are rendered.
 */
package master.flame.danmaku.controller;

public interface IDanmakuView {
}

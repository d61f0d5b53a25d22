package com.evbera.game;

/**
 * 游戏状态:事件,进入,退出,是否就绪
 *
 */
public interface GameState {
	/**
	 * 事件
	 * @param event 事件编号
	 */
	public void onEvent(int event);
	public void enter();
	public void exit();
	public boolean isReady();
}

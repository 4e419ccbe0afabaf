/*
 * Holds one sensitive-word record as plain mutable data: a long id, three int codes (filter type,
 * scene type and status), and text fields for the update time, the word itself and the server. It
 * has no logic. Values go in through the full constructor or the setters and come out unchanged
 * through the getters. @Keep stops code shrinking from removing or renaming the class and its
 * members.
 */
package com.soltatra.base.db.model;

import androidx.annotation.Keep;

/**
 * 敏感词model
 *
 */
@Keep
public class SensitiveWordEntity {

	/**
	 * 主键id
	 */
	private long id;
	/**
	 * 过滤类型
	 */
	private int filterType;
	/**
	 * 词类型
	 */
	private int sceneType;
	/**
	 * 词状态
	 */
	private int status;
	/**
	 * 词修改时间
	 */
	private String updateTime;
	/**
	 * 关键词
	 */
	private String wordText;
	/**
	 * 所属服务器
	 */
	private String server;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setFilterType(int filterType) {
		this.filterType = filterType;
	}

	public void setSceneType(int sceneType) {
		this.sceneType = sceneType;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public long getId() {
		return id;
	}

	public int getStatus() {
		return status;
	}

	public int getFilterType() {
		return filterType;
	}

	/**
	 * Leaves every field at its Java default: zero for the numbers and null for the strings.
	 */
	public SensitiveWordEntity() {
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setWordText(String wordText) {
		this.wordText = wordText;
	}

	public String getServer() {
		return server;
	}

	public SensitiveWordEntity(long id, int filterType, int sceneType, int status, String updateTime, String wordText, String server) {
		this.id = id;
		this.filterType = filterType;
		this.sceneType = sceneType;
		this.status = status;
		this.updateTime = updateTime;
		this.wordText = wordText;
		this.server = server;
	}

	public String getWordText() {
		return wordText;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public int getSceneType() {
		return sceneType;
	}
}

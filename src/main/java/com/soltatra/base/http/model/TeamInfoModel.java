/*
 * Carries one team's data as a Serializable bean: its ID, name, invite code, register HTML text,
 * group count, and invite counts for today, yesterday, the month and in total. It also holds two
 * int flags for default and system-created teams. Every field is set and read through its own
 * plain accessor with no validation, so values are whatever the caller or deserializer put there.
 */
package com.soltatra.base.http.model;

import java.io.Serializable;

/**
 * The numeric fields are int primitives, so an unset count or flag reads as 0 rather than null,
 * while the String fields read as null until set.
 */
public class TeamInfoModel implements Serializable {

    /**
     * Group Num
     * 群组数
     */
    private int groupNum;

    /**
     * Invite Code
     * 邀请码
     */
    private String inviteCode;

    /**
     * 是否是默认班队
     */
    private int isDefaultTeam;

    /**
     * Is System Create
     * 是否是系统创建班队
     */
    private int isSystemCreate;

    /**
     * Mouth Invite Count
     * 本月累计邀请用户成员
     */
    private int mouthInviteCount;

    /**
     * Register Html
     */
    private String registerHtml;

    /**
     * Team Id
     * 班队唯一标识
     */
    private String teamId;

    /**
     * Team Name
     * 班队名称
     */
    private String teamName;

    /**
     * Today Invite Num
     * 今日邀请数
     */
    private int todayInviteNum;

    /**
     * Total Invite Num
     * 累计邀请数
     */
    private int totalInviteNum;

    /**
     * Yesterday Invite Num
     * 昨日邀请数
     */
    private int yesterdayInviteNum;

    public int getTotalInviteNum() {
        return totalInviteNum;
    }

    /**
     * isSystemCreate and isDefaultTeam are ints, not booleans; this class gives no meaning to
     * their values and passes them through as stored.
     */
    public int getIsSystemCreate() {
        return isSystemCreate;
    }

    public void setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
    }

    public void setYesterdayInviteNum(int yesterdayInviteNum) {
        this.yesterdayInviteNum = yesterdayInviteNum;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public int getTodayInviteNum() {
        return todayInviteNum;
    }

    public int getIsDefaultTeam() {
        return isDefaultTeam;
    }

    public void setMouthInviteCount(int mouthInviteCount) {
        this.mouthInviteCount = mouthInviteCount;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getYesterdayInviteNum() {
        return yesterdayInviteNum;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getRegisterHtml() {
        return registerHtml;
    }

    public void setRegisterHtml(String registerHtml) {
        this.registerHtml = registerHtml;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * The field is spelled mouthInviteCount, and the getter and setter keep that spelling, so
     * callers and any field-name-based mapping must use it as written.
     */
    public int getMouthInviteCount() {
        return mouthInviteCount;
    }

    public void setTotalInviteNum(int totalInviteNum) {
        this.totalInviteNum = totalInviteNum;
    }

    public void setIsSystemCreate(int isSystemCreate) {
        this.isSystemCreate = isSystemCreate;
    }

    public void setTodayInviteNum(int todayInviteNum) {
        this.todayInviteNum = todayInviteNum;
    }
}

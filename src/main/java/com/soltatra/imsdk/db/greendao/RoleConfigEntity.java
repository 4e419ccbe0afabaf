/*
 * Holds one role entry made of an Integer id, a name, an enName string and a Boolean show flag.
 * Every field is a reference type, so each can be null. Build one with the four-argument
 * constructor, or with the empty one followed by setters.
 */
package com.soltatra.imsdk.db.greendao;

import androidx.annotation.Keep;

/**
 * 角色配置表
 */
@Keep
public class RoleConfigEntity {
    private final static String TAG = "RoleConfigEntity";


    /**
     * 角色英文名
     */
    private String enName;

    /**
     * 角色id
     */
    private Integer roleId;

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 是否展示角色
     */
    private Boolean showRoleName;


    public String getEnName() {
        return enName;
    }

    public RoleConfigEntity() {
    }

    /**
     * Returns the boxed value, which is null until set; using it directly in a condition such as
     * if (getShowRoleName()) then throws NullPointerException, and the same holds for getRoleId in
     * an int context.
     */
    public Boolean getShowRoleName() {
        return showRoleName;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public Integer getRoleId() {
        return roleId;
    }


    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setShowRoleName(Boolean showRoleName) {
        this.showRoleName = showRoleName;
    }


    public RoleConfigEntity(String enName, Integer roleId, String roleName, Boolean showRoleName) {
        this.enName = enName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.showRoleName = showRoleName;
    }

    public String getRoleName() {
        return roleName;
    }


}

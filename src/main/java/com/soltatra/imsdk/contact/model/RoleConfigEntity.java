/*
 * Carries one role's configuration: an English name, a local name, a numeric id and a flag for
 * showing the role name. Every field is a reference or a boxed value, so any of them can be null.
 * If getShowRoleName returns null, unboxing it to boolean throws NullPointerException.
 */
package com.soltatra.imsdk.contact.model;

import androidx.annotation.Keep;

@Keep
public class RoleConfigEntity {
    private static final String TAG = "RoleConfigEntity";

    private String enName;
    private Integer roleId;
    private String roleName;
    private Boolean showRoleName;

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Boolean getShowRoleName() {
        return showRoleName;
    }

    public void setShowRoleName(Boolean showRoleName) {
        this.showRoleName = showRoleName;
    }

    public RoleConfigEntity() {
    }

    public RoleConfigEntity(String enName, Integer roleId, String roleName, Boolean showRoleName) {
        this.enName = enName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.showRoleName = showRoleName;
    }
}

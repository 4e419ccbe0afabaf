/*
 * Describes one HTTP call that asks the server for a user's role authority list, and the bean
 * shape its answer is read into. The request object gives a fixed path through getApi, declares a
 * JSON body through getBodyType, and carries the user id set through the chainable setUserUid.
 * UserRoleAuthorityBean holds one sub-bean per setting, and each sub-bean stores plain strings,
 * with ShowTeamBean adding role fields. Apart from the two constants, every member only stores or
 * returns a field, so what any stored string means is decided by the code that reads it.
 */
package com.soltatra.base.http.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * Implements both request interfaces, so one object answers where the call goes and how its body
 * is encoded.
 */
public class UserRoleAuthorityApi implements IRequestApi, IRequestType {
    /**
     * The user id the list is requested for. It stays null until setUserUid is called, and nothing
     * in this class checks it before the request is used.
     */
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/getUserRoleAuthorityList";
    }

    /**
     * Returns this, so the id can be set in the same expression that creates the request, as in
     * new UserRoleAuthorityApi().setUserUid(uid). A null argument is stored as is, and a second
     * call overwrites the first value.
     */
    public UserRoleAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Keep
    public static class UserRoleAuthorityBean implements Serializable {

        /**
         * One field per setting. None of these fields has an initializer, so any one whose setter
         * is never called stays null. A caller must null-check a getter's result before reading
         * authorityKey, configValue or configData from it.
         */
        private CreateGroupBean createGroup;
        private AllowAddFriendBean allowAddFriend;
        private UpImageVideoFileBean upImageVideoFile;
        private UpFileBean upFile;
        private DeleteMessageBean deleteMessage;
        private ShowRoleNameBean showRoleName;
        private ShowHeadLogoBean showHeadLogo;
        /**
         * The field name uses an underscore, but its accessors are getTranslationSwitch and
         * setTranslationSwitch. A mapper that works by field name sees translation_switch, while
         * one that works by accessor sees translationSwitch, so renaming either side can change
         * which key fills it.
         */
        private TranslationSwitch translation_switch;
        private ShowTeamBean showTeam;
        /**
         * The field is named isShowFileAssistant, but its accessors are getShowFileAssistant and
         * setShowFileAssistant. Field-based and accessor-based mapping therefore expect different
         * names for the same value.
         */
        private ShowFileAssistantBean isShowFileAssistant;
        private ShowGroupPersonNumBean showGroupPersonNum;
        private GroupHairAssistantBean groupHairAssistant;
        private GroupSecurityBean groupSecurity;
        /**
         * The field is remoteDeleteMessage, but its accessors end in Bean:
         * getRemoteDeleteMessageBean and setRemoteDeleteMessageBean. Renaming the field or the
         * accessors changes the property name that accessor-based mapping derives.
         */
        private RemoteDeleteMessageBean remoteDeleteMessage;
        private ShowUserReadBean showUserRead;

        /**
         * The setters below store the reference they are given with no copy or null check. A
         * sub-bean changed later through that reference is therefore changed here as well.
         */
        public void setShowTeam(ShowTeamBean showTeam) {
            this.showTeam = showTeam;
        }

        public void setShowGroupPersonNum(ShowGroupPersonNumBean showGroupPersonNum) {
            this.showGroupPersonNum = showGroupPersonNum;
        }

        public GroupHairAssistantBean getGroupHairAssistant() {
            return groupHairAssistant;
        }

        public void setShowHeadLogo(ShowHeadLogoBean showHeadLogo) {
            this.showHeadLogo = showHeadLogo;
        }
        public GroupSecurityBean getGroupSecurity() {
            return groupSecurity;
        }
        public void setShowUserRead(ShowUserReadBean showUserRead) {
            this.showUserRead = showUserRead;
        }
        public DeleteMessageBean getDeleteMessage() {
            return deleteMessage;
        }

        /**
         * The setter name follows the accessor pair, not the field name, as noted at the field.
         */
        public void setRemoteDeleteMessageBean(RemoteDeleteMessageBean remoteDeleteMessage) {
            this.remoteDeleteMessage = remoteDeleteMessage;
        }

        /**
         * Returns the translation_switch field. This is the only accessor pair in the class whose
         * name differs from its field by an underscore.
         */
        public TranslationSwitch getTranslationSwitch() {
            return translation_switch;
        }

        /**
         * Stores into isShowFileAssistant, despite the setter having no "is" in its name.
         */
        public void setShowFileAssistant(ShowFileAssistantBean isShowFileAssistant) {
            this.isShowFileAssistant = isShowFileAssistant;
        }

        public ShowGroupPersonNumBean getShowGroupPersonNum() {
            return showGroupPersonNum;
        }

        public ShowUserReadBean getShowUserRead() {
            return showUserRead;
        }

        public RemoteDeleteMessageBean getRemoteDeleteMessageBean() {
            return remoteDeleteMessage;
        }

        public void setCreateGroup(CreateGroupBean createGroup) {
            this.createGroup = createGroup;
        }

        public void setAllowAddFriend(AllowAddFriendBean allowAddFriend) {
            this.allowAddFriend = allowAddFriend;
        }

        public void setUpImageVideoFile(UpImageVideoFileBean upImageVideoFile) {
            this.upImageVideoFile = upImageVideoFile;
        }

        public void setDeleteMessage(DeleteMessageBean deleteMessage) {
            this.deleteMessage = deleteMessage;
        }

        public void setShowRoleName(ShowRoleNameBean showRoleName) {
            this.showRoleName = showRoleName;
        }

        public ShowRoleNameBean getShowRoleName() {
            return showRoleName;
        }

        public ShowHeadLogoBean getShowHeadLogo() {
            return showHeadLogo;
        }

        public ShowTeamBean getShowTeam() {
            return showTeam;
        }

        public AllowAddFriendBean getAllowAddFriend() {
            return allowAddFriend;
        }

        public CreateGroupBean getCreateGroup() {
            return createGroup;
        }

        public UpImageVideoFileBean getUpImageVideoFile() {
            return upImageVideoFile;
        }

        public ShowFileAssistantBean getShowFileAssistant() {
            return isShowFileAssistant;
        }

        public UpFileBean getUpFile() {
            return upFile;
        }

        public void setTranslationSwitch(TranslationSwitch translation_switch) {
            this.translation_switch = translation_switch;
        }

        public void setUpFile(UpFileBean upFile) {
            this.upFile = upFile;
        }

        public void setGroupHairAssistant(GroupHairAssistantBean groupHairAssistant) {
            this.groupHairAssistant = groupHairAssistant;
        }

        public void setGroupSecurity(GroupSecurityBean groupSecurity) {
            this.groupSecurity = groupSecurity;
        }

        /**
         * Holds three independent strings with no defaults, parsing or validation. Any numeric or
         * yes/no reading of configValue or configData has to happen in the caller, which must also
         * handle null for each field.
         */
        public static class GroupHairAssistantBean {

            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigData() {
                return configData;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }
        }

        /**
         * Same three-string layout as GroupHairAssistantBean, with its accessors declared in a
         * different order. Member order has no effect on behaviour.
         */
        public static class ShowGroupPersonNumBean {

            private String authorityKey;
            private String configValue;
            private String configData;

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigData() {
                return configData;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Declares configValue at the bottom of the class, after the methods that use it. Java
         * resolves a field anywhere in its class, so getConfigValue and setConfigValue work the
         * same as in the other sub-beans.
         */
        public static class CreateGroupBean {

            private String authorityKey;
            private String configData;

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            /**
             * Reads the configValue field declared at the end of this class.
             */
            public String getConfigValue() {
                return configValue;
            }

            public String getConfigData() {
                return configData;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            private String configValue;
        }

        /**
         * Like CreateGroupBean, it declares configData last. This does not change the three-string
         * shape or how the accessors behave.
         */
        public static class UpFileBean {

            private String authorityKey;
            private String configValue;

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigData() {
                return configData;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            /**
             * Declared after its accessors and used by them, the same as a field declared at the
             * top.
             */
            private String configData;
        }

        /**
         * Another three-string holder whose configData is declared after the methods. It has no
         * logic beyond get and set.
         */
        public static class UpImageVideoFileBean {

            private String authorityKey;
            private String configValue;

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigValue() {
                return configValue;
            }

            public String getConfigData() {
                return configData;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            /**
             * Declared last in the class, yet still reached by getConfigData and setConfigData
             * above it.
             */
            private String configData;
        }

        /**
         * Three independent strings with public accessors. It has no constructor arguments, so an
         * instance starts with all three fields null.
         */
        public static class GroupSecurityBean {

            private String authorityKey;
            private String configValue;
            private String configData;

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigData() {
                return configData;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * The only sub-bean with more than three fields. Besides the three shared strings it
         * carries roleName, enName and a numeric roleId, and every one of these starts as null.
         */
        public static class ShowTeamBean {

            private String roleName;
            private String authorityKey;
            private String configValue;
            private String configData;
            private String enName;
            /**
             * Boxed Integer rather than int, so "not set" can be told apart from zero. Assigning
             * getRoleId() to an int while it is null throws NullPointerException.
             */
            private Integer roleId;

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getConfigData() {
                return configData;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            /**
             * May return null when setRoleId was never called or was passed null. Compare it with
             * equals or check it for null first rather than unboxing it.
             */
            public Integer getRoleId() {
                return roleId;
            }

            public String getEnName() {
                return enName;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public void setRoleId(Integer roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

        }

        /**
         * Three-string holder with the same accessor set as the other sub-beans. Its members are
         * plain field reads and writes.
         */
        public static class AllowAddFriendBean {

            private String authorityKey;
            private String configValue;
            private String configData;

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigData() {
                return configData;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

        }

        /**
         * Declares configData between its accessors, partway through the class. As with the
         * others, declaration position has no effect on behaviour.
         */
        public static class DeleteMessageBean {

            private String authorityKey;
            private String configValue;

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            /**
             * Used by setConfigData above and getConfigData below it.
             */
            private String configData;

            public String getConfigData() {
                return configData;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }
        }

        /**
         * Three independent strings, each null until its setter runs.
         */
        public static class ShowHeadLogoBean {

            private String authorityKey;
            private String configValue;
            private String configData;

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigValue() {
                return configValue;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getConfigData() {
                return configData;
            }

        }

        /**
         * Same layout again. Nothing links its values to any other sub-bean, so consistency across
         * settings is not enforced here.
         */
        public static class ShowRoleNameBean {

            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigData() {
                return configData;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

        }

        /**
         * Its values are reached from the outer bean only through getRemoteDeleteMessageBean and
         * setRemoteDeleteMessageBean, not through accessors named after the field.
         */
        public static class RemoteDeleteMessageBean {

            private String authorityKey;
            private String configValue;
            private String configData;

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigData() {
                return configData;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

        }

        /**
         * Three-string holder with public accessors and no other behaviour.
         */
        public static class ShowUserReadBean {

            private String authorityKey;
            private String configValue;
            private String configData;

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getConfigData() {
                return configData;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }

        }

        /**
         * The outer bean stores this in the isShowFileAssistant field but exposes it through
         * getShowFileAssistant.
         */
        public static class ShowFileAssistantBean {

            private String authorityKey;
            private String configValue;
            private String configData;

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigData() {
                return configData;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

        }

        /**
         * The only sub-bean whose class name lacks the Bean suffix. Its outer field is
         * translation_switch, while its accessors use the camel-case name.
         */
        public static class TranslationSwitch {

            private String authorityKey;
            private String configValue;
            private String configData;

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigData() {
                return configData;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }
        }
    }


}

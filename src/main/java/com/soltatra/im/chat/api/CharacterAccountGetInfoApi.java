/*
 * Describes a JSON request that fetches character-account info for one user, and the shape of the
 * reply. The caller sets the user uid through a chained setter. getApi and getBodyType then give
 * the HTTP layer the path from ApiPath and the JSON body type. The nested Response holds the
 * returned id, username, grade, term and term_used, all as strings.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CharacterAccountGetInfoApi  implements IRequestType, IRequestApi {
    /**
     * Written only by setUserUid; nothing in this class reads it back.
     */
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountGetInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Returns this, so the setter can be chained straight into building the request.
     */
    public CharacterAccountGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    /**
     * Every field here is a String with a plain getter and setter; nothing is parsed or checked,
     * so term and term_used stay text even when they hold numbers.
     */
    public static class Response {

        private String id;
        private String term_used;
        private String username;
        private String grade;
        private String term;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getTerm_used() {
            return term_used;
        }

        /**
         * Prints all five fields. A field that was never set prints as the text null, because
         * string concatenation of a null reference gives that.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "id='" + id + '\'' +
                    ", username='" + username + '\'' +
                    ", grade='" + grade + '\'' +
                    ", term_used='" + term_used + '\'' +
                    ", term='" + term + '\'' +
                    '}';
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setTerm_used(String term_used) {
            this.term_used = term_used;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getGrade() {
            return grade;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getUsername() {
            return username;
        }
    }
}

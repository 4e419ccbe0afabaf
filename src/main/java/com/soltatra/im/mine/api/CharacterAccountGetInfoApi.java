/*
 * Requests account info from ApiPath.characterAccountGetInfo for the user set with setUserUid,
 * declaring a JSON body, and defines Response, a plain holder for id, username, grade, term_used
 * and term. Response keeps every field as a String, including grade and both term fields, so
 * callers must parse any numbers themselves.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CharacterAccountGetInfoApi  implements IRequestType, IRequestApi {

    public static class Response {
        private String id;
        private String username;
        private String grade;
        /**
         * Snake-case, unlike the other fields, and its accessors keep the same form as
         * getTerm_used and setTerm_used.
         */
        private String term_used;
        private String term;

        public void setTerm(String term) {
            this.term = term;
        }

        public String getTerm_used() {
            return term_used;
        }

        public String getTerm() {
            return term;
        }

        public String getGrade() {
            return grade;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setTerm_used(String term_used) {
            this.term_used = term_used;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Prints all five fields with their values in quotes; a null field prints as the text null
         * inside them. Example: id "7" and everything else unset gives Response{id='7',
         * username='null', grade='null', term_used='null', term='null'}.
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

        public String getId() {
            return id;
        }
    }
    /**
     * The request's only field; it has no getter in this class.
     */
    private String userUid;

    public CharacterAccountGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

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
}

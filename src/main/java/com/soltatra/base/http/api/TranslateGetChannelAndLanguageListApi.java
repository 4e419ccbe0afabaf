/*
 * Describes a JSON request for translation channels together with their language tables, and the
 * reply type. A new instance captures the current app language at construction and carries the
 * user uid set through setUserUid. Each Response is one channel with its id, name, qps value and a
 * list of LangTableDTO entries. Equality between responses depends on the id alone.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;
import java.util.Objects;

import unnamed.LanguageManager;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class TranslateGetChannelAndLanguageListApi implements IRequestType, IRequestApi {
    /**
     * Read once from the LanguageManager singleton when the object is created. A language change
     * after that does not reach an instance already built, and no setter in this class replaces
     * the value.
     */
    private String currentLang = LanguageManager.getInstance().getCurrentLanguage();
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return Api.translateGetChannelAndLanguageList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TranslateGetChannelAndLanguageListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public static class Response {

        private String id;
        private String name;
        private int qps;
        private List<LangTableDTO> lang_table;

        public void setId(String id) {
            this.id = id;
        }

        public void setQps(int qps) {
            this.qps = qps;
        }

        /**
         * Compares only id. Two responses with the same id are equal even if name, qps or
         * lang_table differ, and two with null ids are also equal. Objects of different runtime
         * classes are never equal, because getClass must match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Response response = (Response) o;
            return Objects.equals(id, response.id);
        }

        public int getQps() {
            return qps;
        }

        public void setLang_table(List<LangTableDTO> lang_table) {
            this.lang_table = lang_table;
        }

        @Override
        public int hashCode() {
            // Hashes id alone and returns 0 for a null id. This keeps it consistent with equals,
            // so responses can be deduplicated in a HashSet or used as HashMap keys.
            return id != null ? id.hashCode() : 0;
        }

        public List<LangTableDTO> getLang_table() {
            return lang_table;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public static class LangTableDTO {

            private String name;
            private String slug;
            private String inner;
            private boolean popular;
            private boolean target;

            public void setTarget(boolean target) {
                this.target = target;
            }

            public void setInner(String inner) {
                this.inner = inner;
            }

            public boolean isTarget() {
                return target;
            }

            public void setSlug(String slug) {
                this.slug = slug;
            }

            public String getSlug() {
                return slug;
            }

            public boolean isPopular() {
                return popular;
            }

            public String getInner() {
                return inner;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setPopular(boolean popular) {
                this.popular = popular;
            }
        }
    }

}

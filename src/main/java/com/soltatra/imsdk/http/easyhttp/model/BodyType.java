package com.soltatra.imsdk.http.easyhttp.model;

/**
 * Body of a POST: form fields or a JSON object.
 */
public enum BodyType {
    FORM,
    JSON
}

/*
 * Prepares an upload model before passing it down the interceptor chain, by deriving the remote
 * object name and choosing which local file to upload. When the "type" code matches the file under
 * FileTypeChecker, the bytes are copied into a timestamped temp file in the app's external cache
 * directory and that path is used; otherwise the original filePath is used. Both results are
 * written into penetrateParams as "path" and "name", and QCloudUploader later reads "path".
 */
package com.soltatra.base.oss.interceptor;

import android.text.TextUtils;

import com.soltatra.base.oss.core.UploadInterceptor;
import com.soltatra.base.oss.core.UploadModel;
import com.soltatra.imsdk.cache.file.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import unnamed.FileBytes;
import unnamed.FileTypeChecker;
import unnamed.ImManager;
import unnamed.HashUtils;

public class FileEncryptInterceptor implements UploadInterceptor {

    @Override
    public void intercept(UploadChain chain) throws IOException {
        UploadModel model = chain.model();
        File file = new File(model.filePath());

        String path = model.ossPath();
        // Hashing the current millis together with the file name gives repeated uploads of the
        // same file different names, which are appended to ossPath.
        String newFileName =  HashUtils.hash(System.currentTimeMillis() + file.getName());
        path = path + newFileName;

        Object type = model.penetrateParams().get("type");
        boolean foundEncodeFileType = type != null && FileTypeChecker.matches((int) type, file);
        if (foundEncodeFileType) {//需要加密的类型
            byte[] bytes = FileBytes.read(file);

            String fileNamePre = ImManager.getInstance().getContext().getExternalCacheDir().getAbsolutePath();
            String suffix = FileUtil.getFileExtension(file.getName());
            // A file with no extension gets "jpg" as the temp file suffix.
            if (TextUtils.isEmpty(suffix)) {
                suffix = "jpg";
            }

            file = new File(fileNamePre + "/" + System.currentTimeMillis() + "_temp." + suffix);

            if (file.exists()) {
                file.deleteOnExit();
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
            randomAccessFile.write(bytes);
            randomAccessFile.close();
            model.penetrateParams().put("path", file.getAbsolutePath());
        } else {
            model.penetrateParams().put("path", model.filePath());
        }
        model.penetrateParams().put("name", path);
        chain.proceed(model);
    }
}

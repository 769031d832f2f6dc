// Part of the replacement backend (stands in for the app's servers and their file hosting, which can't be
// had): uploads (/user/upload.php, /user/upload/image_video.php, /user/dating_upload.php,
// /user/upload/err_log.php, /nearby/blogs/upload.php, /nearby/report/upload.php) are kept in memory and served back by url from this server (/files/<id>/<name>).
package com.dorrerex.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class FileEndpoints {
    private static final long MAX_BYTES = 20L * 1024 * 1024;

    private FileEndpoints() {
    }

    static void register(ReplacementServer s) {
        s.api("/user/upload.php", req -> {
            String url = store(s, req, s.user(req));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("iconurl", url);
            m.put("iconurl_l", url);
            return m;
        });
        s.api("/user/upload/image_video.php", req -> urlOnly(store(s, req, s.user(req))));
        s.api("/user/dating_upload.php", req -> urlOnly(store(s, req, s.user(req))));
        s.api("/nearby/blogs/upload.php", req -> urlOnly(store(s, req, s.user(req))));
        s.api("/nearby/report/upload.php", req -> urlOnly(store(s, req, s.user(req))));
        s.api("/user/upload/err_log.php", req -> {
            Account a = s.viewer(req);
            store(s, req, a);
            return new LinkedHashMap<>();
        });
        s.rawPrefix("/files/", (req, ex) -> {
            String rest = req.path.substring("/files/".length());
            int slash = rest.indexOf('/');
            ServerState.StoredFile f = s.st().file(slash < 0 ? rest : rest.substring(0, slash));
            if (f == null) {
                ReplacementServer.send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            } else {
                ReplacementServer.send(ex, 200, f.contentType == null ? "application/octet-stream" : f.contentType, f.data);
            }
        });
    }

    private static Map<String, Object> urlOnly(String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("iconurl", url);
        return m;
    }

    /** Keeps the request's (first) file; its url on this server. */
    static String store(ReplacementServer s, Req req, Account owner) throws ApiException {
        if (req.files.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "没有上传文件");
        return store(s, req.files.values().iterator().next(), owner);
    }

    /** Keeps one uploaded file; its url on this server. */
    static String store(ReplacementServer s, Req.Part p, Account owner) throws ApiException {
        if (p.data.length == 0) throw new ApiException(ApiException.BAD_PARAM, "文件为空");
        if (p.data.length > MAX_BYTES) throw new ApiException(ApiException.BAD_PARAM, "文件过大");
        String name = p.fileName == null || p.fileName.isEmpty() ? "file" : p.fileName;
        String id = s.st().storeFile(name, p.contentType, p.data, owner == null ? null : owner.userId);
        return s.baseUrl() + "/files/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }
}

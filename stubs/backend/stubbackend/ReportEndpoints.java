/*
 * Part of the stub backend (see StubBackend): reporting a video or a user and a comment; the
 * reasons come from the seed, the reports are kept as sent (Store.kept).
 */
package stubbackend;

import com.google.gson.JsonObject;

final class ReportEndpoints {

    private ReportEndpoints() {
    }

    static void register(StubBackend server) {
        Store s = server.store;

        // source_type 1 a video, 2 a user
        server.on("/video/report/config", r -> {
            JsonObject reasons = s.seedObject("report_reasons");
            String type = r.field("source_type");
            if (!reasons.has(type)) throw new StubBackend.ApiError(400, "举报类型不存在");
            return reasons.get(type);
        });
        server.on("/video/report/submit", r -> {
            String uid = s.uid(r);
            if (r.field("type").isEmpty()) throw new StubBackend.ApiError(400, "请选择举报原因");
            if (r.field("video_id").isEmpty() && r.field("report_uid").isEmpty()) throw new StubBackend.ApiError(400, "举报对象不存在");
            s.kept("reports").add(UserEndpoints.kept(r, uid, "source_type", "video_id", "report_uid", "type", "question", "content", "images"));
            return new JsonObject();
        });

        server.on("/video/commentreport/config", r -> s.seedArray("comment_report_reasons"));
        server.on("/video/commentreport/subReport", r -> {
            String uid = s.uid(r);
            if (r.field("reason").isEmpty()) throw new StubBackend.ApiError(400, "请选择举报原因");
            if (!s.comments.containsKey(r.field("comment_id"))) throw new StubBackend.ApiError(400, "评论不存在或已删除");
            s.kept("comment_reports").add(UserEndpoints.kept(r, uid, "video_id", "comment_id", "reason"));
            return new JsonObject();
        });
    }
}

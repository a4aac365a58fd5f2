// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Study home: seeded course packages and courses, filtered by grade and volume (term). */
final class StudyHandler {
    private final Store store;

    StudyHandler(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET api/qk/app/qcourse/listCoursePackage", this::listCoursePackage);
        s.route("GET api/qk/app/qcourse/getCourseSelection", this::courseSelection);
    }

    /** CoursePackageList {list: [CoursePackage {qcourseType, appPackageCourseVOs}], hasSynchronousCourse}. */
    private Reply listCoursePackage(Req req) {
        store.auth(req);
        String grade = blankToNull(req.param("gradeValue")), volume = blankToNull(req.param("volumeValue"));
        Map<Integer, List<Object>> groups = new TreeMap<>();
        for (JsonElement e : store.seed.getAsJsonArray("coursePackages")) {
            JsonObject p = e.getAsJsonObject();
            if (grade != null && !grade.equals(Json.str(p, "grade"))) continue;
            List<JsonObject> courses = courses(req, p, grade, volume);
            int courseType = p.get("qcourseType").getAsInt();
            if (courseType != 2 && courses.isEmpty()) continue;
            Map<String, Object> vo = Json.map("active", true, "courseVOList", courses, "endTime", null,
                    "grade", Json.str(p, "grade"), "id", p.get("id").getAsInt(), "imgUrl", req.absolute(Json.str(p, "imgUrl")),
                    "packageName", Json.str(p, "packageName"), "qcourseType", courseType,
                    "spuId", p.has("spuId") ? p.get("spuId").getAsLong() : null, "startTime", null,
                    "studyCount", p.get("studyCount").getAsInt(), "subject", Json.str(p, "subject"),
                    "totalChapterCount", sum(courses, "totalChapterCount"), "updateChapterCount", sum(courses, "updateChapterCount"),
                    "notice", p.get("notice"));
            groups.computeIfAbsent(p.get("group").getAsInt(), k -> new ArrayList<>()).add(vo);
        }
        List<Object> list = new ArrayList<>();
        groups.forEach((type, vos) -> list.add(Json.map("appPackageCourseVOs", vos, "qcourseType", type)));
        return Reply.ok(Json.map("list", list, "hasSynchronousCourse", groups.containsKey(0)));
    }

    /** SelectionDto {courseSubjectVersions: [{subjectValue, versionValue, versionValues}], gradeValue, versionValues}. */
    private Reply courseSelection(Req req) {
        store.auth(req);
        String grade = blankToNull(req.param("gradeValue")), volume = blankToNull(req.param("volumeValue"));
        Map<String, Set<String>> bySubject = new TreeMap<>();
        Set<String> all = new LinkedHashSet<>();
        for (JsonObject c : courses(req, null, grade, volume)) {
            bySubject.computeIfAbsent(Json.str(c, "subjectValue"), k -> new LinkedHashSet<>()).add(Json.str(c, "versionValue"));
            all.add(Json.str(c, "versionValue"));
        }
        List<Object> versions = new ArrayList<>();
        bySubject.forEach((subject, vs) -> versions.add(Json.map("subjectValue", subject,
                "versionValue", vs.iterator().next(), "versionValues", new ArrayList<>(vs))));
        return Reply.ok(Json.map("courseSubjectVersions", versions, "gradeValue", grade, "versionValues", new ArrayList<>(all)));
    }

    /** Seeded courses of a package (or of all packages when pkg is null) matching grade and volume. */
    private List<JsonObject> courses(Req req, JsonObject pkg, String grade, String volume) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (pkg != null && pkg.has("courseIds")) pkg.getAsJsonArray("courseIds").forEach(e -> ids.add(e.getAsInt()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (pkg != null && !ids.contains(c.get("id").getAsInt())) continue;
            if (grade != null && !grade.equals(Json.str(c, "gradeValue"))) continue;
            if (volume != null && !volume.equals(Json.str(c, "volumeValue"))) continue;
            c.addProperty("imgUrl", req.absolute(Json.str(c, "imgUrl")));
            for (String k : new String[]{"qcourseType", "studyCount", "totalChapterCount", "updateChapterCount"}) {
                if (!c.has(k)) c.addProperty(k, 0);
            }
            out.add(c);
        }
        return out;
    }

    private static int sum(List<JsonObject> courses, String key) {
        return courses.stream().mapToInt(c -> c.get(key).getAsInt()).sum();
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }
}

/*
 * Mutable data holder for one Qcourse record, with twelve private fields, each with a plain getter
 * and setter, and only the implicit no-argument constructor. No setter validates or converts its
 * input, so int fields read 0 and String fields read null until set.
 */
package com.telveria.qk.model;

public class Qcourse {
    private int id;
    private String qcourseName;
    private String gradeValue;
    private String versionValue;
    private String volumeValue;
    private String subjectValue;
    private String imgUrl;
    /**
     * Kept as the String it was set with; nothing here parses or checks its format.
     */
    private String publishTime;
    /**
     * This is an int rather than a boolean, so any value can be stored; no rule here limits it to
     * 0 or 1.
     */
    private int published;
    /**
     * The two chapter counts are stored independently; nothing keeps updateChapterCount within
     * totalChapterCount, or either count non-negative.
     */
    private int updateChapterCount;
    private int totalChapterCount;
    private int studyCount;

    public String getGradeValue() {
        return gradeValue;
    }

    public void setGradeValue(String gradeValue) {
        this.gradeValue = gradeValue;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getPublished() {
        return published;
    }

    public void setPublished(int published) {
        this.published = published;
    }

    public String getQcourseName() {
        return qcourseName;
    }

    public void setQcourseName(String qcourseName) {
        this.qcourseName = qcourseName;
    }

    public String getSubjectValue() {
        return subjectValue;
    }

    public void setSubjectValue(String subjectValue) {
        this.subjectValue = subjectValue;
    }

    public String getVersionValue() {
        return versionValue;
    }

    public void setVersionValue(String versionValue) {
        this.versionValue = versionValue;
    }

    public String getVolumeValue() {
        return volumeValue;
    }

    public void setVolumeValue(String volumeValue) {
        this.volumeValue = volumeValue;
    }

    public int getTotalChapterCount() {
        return totalChapterCount;
    }

    public void setTotalChapterCount(int totalChapterCount) {
        this.totalChapterCount = totalChapterCount;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public int getUpdateChapterCount() {
        return updateChapterCount;
    }

    /**
     * Accepts any int, including a negative one or one larger than the stored total.
     */
    public void setUpdateChapterCount(int updateChapterCount) {
        this.updateChapterCount = updateChapterCount;
    }
}

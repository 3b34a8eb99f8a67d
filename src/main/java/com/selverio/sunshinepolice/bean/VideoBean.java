/*
 * Wraps a list of video file entries in a bean that extends BaseBean; each entry is modeled by the
 * inner class VideoItemBean. Each entry carries file ids, owner and remark, creation time, audit,
 * upload, speed and delete flags, URLs and a local path, size, length, source name, an MD5 string
 * and a source code. No setter here trims or checks its input.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

public class VideoBean extends BaseBean{
	/**
	 * Null until setData is called. setData keeps the caller's list itself, so later edits to that
	 * list show through getData.
	 */
	private List<VideoItemBean>data;

	/**
	 * Non-static inner class, so each instance holds a hidden reference to an enclosing VideoBean
	 * and must be created through one, e.g. bean.new VideoItemBean(). Serializing an item also
	 * writes that hidden reference.
	 */
	public class VideoItemBean implements Serializable{
		private static final long serialVersionUID = 1L;
		private String videoFileId;
		private String userId;
		private String vbId;
		private String videoFileRemark;
		private String fileCreateTime;
		/**
		 * The int flags here read 0 until set. For uploadStatus, that default equals the
		 * not-uploaded value.
		 */
		private int isAudit;
		//0未上传 1上传完成
		private int uploadStatus;
		private int videoSpeedStatus;
		private String videoFileDesUrl;
		private String videoFileThumUrl;
		private String videoFilePath;
		private int isDelete;
        private String fileExamineString;
        /**
         * Size and length are strings, so any arithmetic on them needs parsing first and can fail
         * on non-numeric text.
         */
        private String videoFileSize;
        private String videoFileLength;
        private String videoFileSourceName;
        /**
         * Stored as given. Nothing in this bean computes or checks it against the file.
         */
        private String videoFileMd5;
        private int videoFileSource;
		public String getVideoFileId() {
			return videoFileId;
		}
		public void setVideoFileId(String videoFileId) {
			this.videoFileId = videoFileId;
		}
		public String getUserId() {
			return userId;
		}
		public void setUserId(String userId) {
			this.userId = userId;
		}
		public String getVbId() {
			return vbId;
		}
		public void setVbId(String vbId) {
			this.vbId = vbId;
		}
		public String getVideoFileRemark() {
			return videoFileRemark;
		}
		public void setVideoFileRemark(String videoFileRemark) {
			this.videoFileRemark = videoFileRemark;
		}
		public String getFileCreateTime() {
			return fileCreateTime;
		}
		public void setFileCreateTime(String fileCreateTime) {
			this.fileCreateTime = fileCreateTime;
		}
		public String getVideoFileLength() {
			return videoFileLength;
		}
		public void setVideoFileLength(String videoFileLength) {
			this.videoFileLength = videoFileLength;
		}
		public String getVideoFileSize() {
			return videoFileSize;
		}
		public void setVideoFileSize(String videoFileSize) {
			this.videoFileSize = videoFileSize;
		}
		public String getVideoFileThumUrl() {
			return videoFileThumUrl;
		}
		public void setVideoFileThumUrl(String videoFileThumUrl) {
			this.videoFileThumUrl = videoFileThumUrl;
		}
		public String getVideoFilePath() {
			return videoFilePath;
		}
		public void setVideoFilePath(String videoFilePath) {
			this.videoFilePath = videoFilePath;
		}
		public String getVideoFileDesUrl() {
			return videoFileDesUrl;
		}
		public void setVideoFileDesUrl(String videoFileDesUrl) {
			this.videoFileDesUrl = videoFileDesUrl;
		}
		public int getVideoSpeedStatus() {
			return videoSpeedStatus;
		}
		public void setVideoSpeedStatus(int videoSpeedStatus) {
			this.videoSpeedStatus = videoSpeedStatus;
		}
		public String getVideoFileSourceName() {
			return videoFileSourceName;
		}
		public void setVideoFileSourceName(String videoFileSourceName) {
			this.videoFileSourceName = videoFileSourceName;
		}
		public String getVideoFileMd5() {
			return videoFileMd5;
		}
		public void setVideoFileMd5(String videoFileMd5) {
			this.videoFileMd5 = videoFileMd5;
		}
		public int getIsAudit() {
			return isAudit;
		}
		public void setIsAudit(int isAudit) {
			this.isAudit = isAudit;
		}
		public int getUploadStatus() {
			return uploadStatus;
		}
		public void setUploadStatus(int uploadStatus) {
			this.uploadStatus = uploadStatus;
		}
		public int getIsDelete() {
			return isDelete;
		}
		public void setIsDelete(int isDelete) {
			this.isDelete = isDelete;
		}
		public String getFileExamineString() {
			return fileExamineString;
		}
		public void setFileExamineString(String fileExamineString) {
			this.fileExamineString = fileExamineString;
		}
		public int getVideoFileSource() {
			return videoFileSource;
		}
		public void setVideoFileSource(int videoFileSource) {
			this.videoFileSource = videoFileSource;
		}
	}

	public List<VideoItemBean> getData() {
		return data;
	}

	public void setData(List<VideoItemBean> data) {
		this.data = data;
	}
	

}

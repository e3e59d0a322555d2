/*
 * Plain model of four upload-result strings whose fields begin with capital letters, so Gson
 * matches the JSON keys Bucket, ETag, Key and Location exactly as written.
 */
package cn.com.velsalia.app.http.bean;

public class OssUpSuccessBean {

	private String Bucket;
	private String ETag;
	private String Key;
	private String Location;

	public String getBucket() {
		return Bucket;
	}

	public String getETag() {
		return ETag;
	}

	public String getKey() {
		return Key;
	}

	public String getLocation() {
		return Location;
	}

	public void setBucket(String bucket) {
		Bucket = bucket;
	}

	public void setETag(String ETag) {
		this.ETag = ETag;
	}

	public void setKey(String key) {
		Key = key;
	}

	public void setLocation(String location) {
		Location = location;
	}
}

/*
 * Plain holder that pairs a media item's name with its path, with a getter and setter for each.
 */
package vj.video.watermarktovideo;

public class MediaInfo {
    String name ;
    String path ;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

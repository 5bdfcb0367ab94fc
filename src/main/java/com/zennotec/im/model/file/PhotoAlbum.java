package com.zennotec.im.model.file;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture folder on the device: its name, the path of its cover, how many pictures it holds and the pictures.
 */
public class PhotoAlbum {
    private String name;
    private String path;
    private String count;
    private List<PhotoItem> bitList = new ArrayList<>();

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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<PhotoItem> getBitList() {
        return bitList;
    }

    public void setBitList(List<PhotoItem> bitList) {
        this.bitList = bitList;
    }
}

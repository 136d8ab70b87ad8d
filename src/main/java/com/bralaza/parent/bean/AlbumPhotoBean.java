package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/album/detail: the picture paths of one class album.
 */
public class AlbumPhotoBean {

    private String list;
    private List<String> record;

    public String getList() {
        return list;
    }

    public List<String> getRecord() {
        return record;
    }
}

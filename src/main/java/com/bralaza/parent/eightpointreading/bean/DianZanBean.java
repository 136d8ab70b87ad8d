package com.bralaza.parent.eightpointreading.bean;

/**
 * Reply of liking a comment: status "1" when done; list says which ("点赞成功" or "删除点赞成功");
 * replay_praise_num is the comment's like count now.
 */
public class DianZanBean {

    private String status;
    private String list;
    private String replay_praise_num;

    public String getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public String getReplay_praise_num() {
        return replay_praise_num;
    }
}

/*
 * Describes one task with an int id and a title, status and img held as strings; being
 * Serializable lets it travel inside a LessonList's task list.
 */
package com.ixvivo.deepakbajaj.Models;

import java.io.Serializable;

public class task implements Serializable {
    /**
     * Because id is a primitive int, an unset id reads as 0 rather than null, unlike the String
     * fields.
     */
    public int id;
    public String task_title;
    public String status_task;
    public String img;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getStatus_task() {
        return status_task;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setStatus_task(String status_task) {
        this.status_task = status_task;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }
}

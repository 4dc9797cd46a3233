/*
 * Carries one exam room's id, name and end time as a Serializable bean with plain getters and
 * setters.
 */
package cn.lorladex.cpcerect.model;

import java.io.Serializable;

/**
 * The exam room the user is invited to (getUserTopRoom), passed between the exam screens.
 */
public class RoomModel implements Serializable {

    /**
     * Fixed so a serialized room reads back into this class without an id mismatch.
     */
    private static final long serialVersionUID = 1L;

    private int roomId;
    private String roomName;
    /**
     * Held as text; nothing here parses it.
     */
    private String endTime;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}

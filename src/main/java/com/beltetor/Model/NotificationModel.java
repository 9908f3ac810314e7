/*
 * One notification of the notification history. Filled key by key through its setters from the
 * server's JSON; the field names follow those keys.
 */
package com.beltetor.Model;

public class NotificationModel {
    private String notesTitle;
    private String notes;
    private String source;
    private String noteDateTime;

    public String getNotesTitle() {
        return notesTitle;
    }

    public void setNotesTitle(String notesTitle) {
        this.notesTitle = notesTitle;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getNoteDateTime() {
        return noteDateTime;
    }

    public void setNoteDateTime(String noteDateTime) {
        this.noteDateTime = noteDateTime;
    }
}

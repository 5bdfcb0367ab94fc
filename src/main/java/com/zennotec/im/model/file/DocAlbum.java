/*
 * Pairs a title with a list of documents. The constructor stores the list reference as passed, and
 * getDocumentList returns that same reference, so changes made through either side show in the
 * album.
 */
package com.zennotec.im.model.file;

import java.util.List;

/**
 * Documents of one kind (Word, Excel, PPT, TXT, PDF ...) under that title.
 */
public class DocAlbum {
    private String title;
    private List<Document> documentList;

    public DocAlbum(String title, List<Document> documentList) {
        this.title = title;
        this.documentList = documentList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Document> getDocumentList() {
        return documentList;
    }

    public void setDocumentList(List<Document> documentList) {
        this.documentList = documentList;
    }
}

/*
 * Holds two mutable strings, matn and hashtag, set together by the constructor and changed one at
 * a time through the setters.
 */
package Model;

public class Show_Caption {

    private String matn;
    private String hashtag;


    public String getMatn() {
        return matn;
    }

    public void setMatn(String matn) {
        this.matn = matn;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public Show_Caption(String matn, String hashtag) {
        this.matn = matn;
        this.hashtag = hashtag;
    }

}

package Model;

/**
 * One row of the server's JSON arrays, filled by Gson by field name, or one caption built from a
 * downloaded text file.
 */
public class Model_2 {

    private String url;
    private String name;
    private String matn;
    private String hashtag;

    public Model_2(String matn, String hashtag) {
        this.matn = matn;
        this.hashtag = hashtag;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getMatn() {
        return matn;
    }

    public String getHashtag() {
        return hashtag;
    }
}

/*
 * Holds one book entry: an int image value, title, description and a set of purchase-link strings
 * split by store and language, each kept exactly as passed in and exposed through plain getters
 * and setters.
 */
package com.ixvivo.deepakbajaj.Models;

public class AllBooks {

    /**
     * Stored as a raw int; nothing here resolves or checks it.
     */
    public int image;
    public String bookTitle,book_description;
    /**
     * Declaration order differs from the constructor's argument order, where flipcartLink is the
     * fifth argument, right after amazonLink.
     */
    public String amazonLink, amazonHindiLink, flipcartHindiLink, marathiflipcart, marathiamazon, telguamazon, flipcartLink;

    /**
     * Arguments are positional and all but image, title and description are link strings, so
     * swapping two of them still compiles; null or empty links are stored as given, and any
     * missing-link handling falls to the caller.
     */
    public AllBooks(int image, String bookTitle, String book_description, String amazonLink, String flipcartLink,
                    String amazonHindiLink, String flipcartHindiLink, String marathiflipcart, String marathiamazon,
                    String telguamazon) {
        this.image = image;
        this.bookTitle = bookTitle;
        this.book_description = book_description;
        this.amazonLink = amazonLink;
        this.flipcartLink = flipcartLink;
        this.amazonHindiLink = amazonHindiLink;
        this.flipcartHindiLink = flipcartHindiLink;
        this.marathiflipcart = marathiflipcart;
        this.marathiamazon = marathiamazon;
        this.telguamazon = telguamazon;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getAmazonLink() {
        return amazonLink;
    }

    public void setAmazonLink(String amazonLink) {
        this.amazonLink = amazonLink;
    }

    public String getFlipcartLink() {
        return flipcartLink;
    }

    public void setFlipcartLink(String flipcartLink) {
        this.flipcartLink = flipcartLink;
    }

    public String getAmazonHindiLink() {
        return amazonHindiLink;
    }

    public void setAmazonHindiLink(String amazonHindiLink) {
        this.amazonHindiLink = amazonHindiLink;
    }

    public String getFlipcartHindiLink() {
        return flipcartHindiLink;
    }

    public void setFlipcartHindiLink(String flipcartHindiLink) {
        this.flipcartHindiLink = flipcartHindiLink;
    }

    public String getMarathiflipcart() {
        return marathiflipcart;
    }

    public void setMarathiflipcart(String marathiflipcart) {
        this.marathiflipcart = marathiflipcart;
    }

    public String getMarathiamazon() {
        return marathiamazon;
    }

    public void setMarathiamazon(String marathiamazon) {
        this.marathiamazon = marathiamazon;
    }

    public String getTelguamazon() {
        return telguamazon;
    }

    public void setTelguamazon(String telguamazon) {
        this.telguamazon = telguamazon;
    }

    public String getBook_description() {
        return book_description;
    }

    /**
     * The constructor already sets the description; this setter only replaces it later.
     */
    public void setBook_description(String book_description) {
        this.book_description = book_description;
    }
}

/*
 * Holds one prize winner's record as mutable fields, filled by the full constructor, by setters
 * after the no-argument constructor, or by fromData from a Jackson JSON object. Text fields start
 * as empty strings and id starts as null, but fromData writes null for every absent key, so a
 * getter can return null even though the defaults are empty.
 */
package org.lordelio.demo.modernisation.data;

import com.fasterxml.jackson.databind.JsonNode;

public class NobelPrizeWinner {
    /**
     * Boxed so it can be null, but NobelPrizeWinnersList.add unboxes it, so a winner needs an id
     * before it is added there.
     */
    private Integer id;
    private String name = "";
    private String category = "";
    private String awardYear = "";
    private String prizeAmount = "";
    private String status = "";
    private String link = "";
    private String country = "";

    public NobelPrizeWinner() {}

    /**
     * The int id is autoboxed here, so records built this way always have a non-null id.
     */
    public NobelPrizeWinner(int id, String name, String category, String awardYear, String prizeAmount,
                            String status, String link, String country) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.awardYear = awardYear;
        this.prizeAmount = prizeAmount;
        this.status = status;
        this.link = link;
        this.country = country;
    }

    /**
     * Each key is checked with has, and any missing key becomes null rather than keeping the
     * empty-string default. Per Jackson, intValue gives 0 for a non-numeric node and textValue
     * gives null for a non-text node, so {"id":"7"} yields id 0.
     */
    public static NobelPrizeWinner fromData(JsonNode data) {
        NobelPrizeWinner winner = new NobelPrizeWinner();
        winner.setId(data.has("id") ? data.get("id").intValue() : null);
        winner.setName(data.has("name") ? data.get("name").textValue() : null);
        winner.setCategory(data.has("category") ? data.get("category").textValue() : null);
        winner.setAwardYear(data.has("awardYear") ? data.get("awardYear").textValue() : null);
        winner.setPrizeAmount(data.has("prizeAmount") ? data.get("prizeAmount").textValue() : null);
        winner.setStatus(data.has("status") ? data.get("status").textValue() : null);
        winner.setLink(data.has("link") ? data.get("link").textValue() : null);
        winner.setCountry(data.has("country") ? data.get("country").textValue() : null);
        return winner;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPrizeAmount() {
        return prizeAmount;
    }

    public void setPrizeAmount(String prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public String getAwardYear() {
        return awardYear;
    }

    public void setAwardYear(String awardYear) {
        this.awardYear = awardYear;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}

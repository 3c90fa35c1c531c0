/*
 * A plain holder for one leaderboard row, whose five text fields are set one at a time and read
 * back through getters.
 */
package com.dortavex.score;

/**
 * One leaderboard row: rank, name, score, country and difficulty level, as text.
 */
public class GlobalLeaderboardBean {

    /**
     * Every field starts as an empty string, so a row filled from a reply that lacks a key reads
     * as empty, not null.
     */
    private String sn = "";
    private String name = "";
    private String score = "";
    private String country = "";
    private String difficultyLevel = "";

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }
}

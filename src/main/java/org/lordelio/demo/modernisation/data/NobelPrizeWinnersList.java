/*
 * Keeps an ordered in-memory list of winners, which can be loaded from a semicolon-separated
 * classpath resource. From that list it derives sorted distinct categories, statuses and
 * countries, and country counts for a pie chart. The three distinct-value lists are built lazily
 * and cached, and add, update and remove each call reset so the next getter rebuilds them. maxId
 * records the largest id passed to add so getNextId can offer a new id, and remove never lowers
 * it.
 */
package org.lordelio.demo.modernisation.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NobelPrizeWinnersList {

    private List<NobelPrizeWinner> winnersList;
    private List<String> categories;
    private List<String> statuses;
    private List<String> countries;
    /**
     * Starts at 0, so an empty list gives getNextId 1.
     */
    private int maxId = 0;


    public NobelPrizeWinnersList() {
        winnersList = new ArrayList<NobelPrizeWinner>();
    }

    public void add(NobelPrizeWinner winner) {
        winnersList.add(winner);
        // Unboxes the id, so a winner with a null id throws here before it reaches reset.
        if (winner.getId() > maxId) {
            maxId = winner.getId();
        }

        reset();
    }

    public void updateById(NobelPrizeWinner source) {
        // The id must exist, because getWinnerIndex returns -1 otherwise and getWinner(-1) throws
        // from ArrayList.get.
        update(source, getWinner(getWinnerIndex(source.getId())));
    }

    public void updateByRow(NobelPrizeWinner source, int row) {
        update(source, getWinner(row));
    }

    /**
     * Copies every field into dest, so the object already in the list keeps its place. maxId is
     * not updated even if the id changes.
     */
    public void update(NobelPrizeWinner source, NobelPrizeWinner dest) {
        dest.setId(source.getId());
        dest.setName(source.getName());
        dest.setCategory(source.getCategory());
        dest.setAwardYear(source.getAwardYear());
        dest.setPrizeAmount(source.getPrizeAmount());
        dest.setStatus(source.getStatus());
        dest.setLink(source.getLink());
        dest.setCountry(source.getCountry());

        reset();
    }

    /**
     * List.remove uses equals, which NobelPrizeWinner does not override, so only the same instance
     * is removed, and only its first occurrence.
     */
    public void remove(NobelPrizeWinner winner) {
        if (winner != null) {
            winnersList.remove(winner);
        }

        reset();
    }

    public List<NobelPrizeWinner> getWinnersList() {
        return winnersList;
    }

    public List<String> getWinnersListCategories() {
        if(categories == null) {
            Set<String> categorySet = new HashSet<>();
            for (NobelPrizeWinner winner : winnersList) {
                categorySet.add(winner.getCategory());
            }
            categories = new ArrayList<>(categorySet);

            Collections.sort(categories);
        }

        // Returns a fresh copy so callers cannot alter the cache that reset later clears.
        return new ArrayList<>(categories);
    }

    public List<String> getWinnersListStatuses() {
        if(statuses == null) {
            Set<String> statusSet = new HashSet<>();
            for (NobelPrizeWinner winner : winnersList) {
                statusSet.add(winner.getStatus());
            }

            statuses = new ArrayList<>(statusSet);
            Collections.sort(statuses);
        }

        return new ArrayList<>(statuses);
    }

    public List<String> getWinnersListCountries() {
        if(countries == null) {
            Set<String> countrySet = new HashSet<>();
            for (NobelPrizeWinner winner : winnersList) {
                countrySet.add(winner.getCountry());
            }

            countries = new ArrayList<>(countrySet);
            Collections.sort(countries);
        }

        return new ArrayList<>(countries);
    }

    /**
     * Counts winners per country, then sorts the counts in descending order. The first nine are
     * kept in that order, and the rest are summed under "Other Countries". With 12 countries, the
     * three smallest counts are merged. Ties keep the HashMap's arbitrary order.
     */
    public Map<String, Integer> getCountriesPieChartData() {
        Map<String, Integer> countryCountMap = new HashMap<>();

        for (NobelPrizeWinner winner : winnersList) {
            String country = winner.getCountry();
            countryCountMap.put(country, countryCountMap.getOrDefault(country, 0) + 1);
        }

        List<Map.Entry<String, Integer>> sortedEntries = new ArrayList<>(countryCountMap.entrySet());
        sortedEntries.sort((entry1, entry2) -> entry2.getValue().compareTo(entry1.getValue()));

        // LinkedHashMap keeps the descending order for the chart.
        Map<String, Integer> result = new LinkedHashMap<>();
        int otherCount = 0;

        for (int i = 0; i < sortedEntries.size(); i++) {
            if (i < 9) {
                result.put(sortedEntries.get(i).getKey(), sortedEntries.get(i).getValue());
            } else {
                otherCount += sortedEntries.get(i).getValue();
            }
        }

        if (otherCount > 0) {
            result.put("Other Countries", otherCount);
        }

        return result;
    }

    public NobelPrizeWinner getWinner(int index) {
        return winnersList.get(index);
    }

    public int getWinnerIndex(int id) {
        for (int i = 0 ; i < winnersList.size() ; i++) {
            // The Integer is unboxed for comparison, so values are compared, not references.
            if (winnersList.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads every line from the classpath resource as UTF-8, then builds a winner from the first
     * eight fields of each line and adds it. The limit of -1 keeps trailing empty fields, so
     * "5;Name;;;;;;" still gives eight elements. A line whose first field is not an integer, such
     * as a header, is skipped.
     */
    public void readFromCSV(String filename) {

        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(this.getClass().getClassLoader().getResourceAsStream(filename), "UTF-8"));

            ArrayList<String[]> elements = new ArrayList<String[]>();
            String line = null;
            while ((line = br.readLine()) != null) {
                String splitted[] = line.split(";", -1);
                elements.add(splitted);
            }

            // All lines are read and the reader is closed before any line is parsed.
            br.close();

            for (String[] element : elements) {
                try {
                    NobelPrizeWinner winner = new NobelPrizeWinner();
                    winner.setId(Integer.parseInt(element[0]));
                    winner.setName(element[1]);
                    winner.setCategory(element[2]);
                    winner.setAwardYear(element[3]);
                    winner.setPrizeAmount(element[4]);
                    winner.setStatus(element[5]);
                    winner.setLink(element[6]);
                    winner.setCountry(element[7]);

                    add(winner);
                } catch (NumberFormatException e) {
                    // skip invalid elements
                }
            }

        } catch (IOException e) {
            // An I/O failure prints the trace and ends the process with status 1.
            e.printStackTrace();
            System.exit(1);
        }
    }

    public int getNextId() {
        return maxId + 1;
    }

    /**
     * Clears the three lazily built lists, so the next getter call recomputes them from
     * winnersList.
     */
    private void reset() {
        categories = null;
        statuses = null;
        countries = null;
    }
}

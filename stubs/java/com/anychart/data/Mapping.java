/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a view of a data set that names which fields a series reads.
 */
package com.anychart.data;

public class Mapping {

    private final Set set;
    private final String mapping;

    Mapping(Set set, String mapping) {
        this.set = set;
        this.mapping = mapping;
    }

    public Set getSet() {
        return set;
    }

    public String getMapping() {
        return mapping;
    }
}

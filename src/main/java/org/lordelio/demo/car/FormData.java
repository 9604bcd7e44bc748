/*
 * Immutable snapshot of a form: four final fields set once by the constructor and read through
 * getters; age is held as a String.
 */
package org.lordelio.demo.car;

/**
 * The values of a personal form at one moment.
 */
public class FormData {
    private final String name;
    private final String age;
    private final boolean gender;
    private final boolean agree;

    public FormData(String name, String age, boolean gender, boolean agree) {
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.agree = agree;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public boolean isGender() {
        return gender;
    }

    public boolean isAgree() {
        return agree;
    }
}

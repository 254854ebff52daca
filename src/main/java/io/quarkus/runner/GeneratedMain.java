package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

// The jar's Main-Class: starts the application through Quarkus.run, which loads ApplicationImpl.
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}

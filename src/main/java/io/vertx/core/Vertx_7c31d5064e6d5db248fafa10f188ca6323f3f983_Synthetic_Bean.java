package io.vertx.core;

import io.quarkus.arc.setup.SyntheticBean;

import javax.inject.Singleton;

// Synthetic @Singleton bean of io.vertx.core.Vertx, created by the supplier that VertxCoreProcessor$build recorded.
public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean extends SyntheticBean<Vertx> {

    public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
        // Singleton: VertxRouter and every other injection point share one Vertx instance.
        super("7c31d5064e6d5db248fafa10f188ca6323f3f983", Vertx.class, Singleton.class,
                types(Vertx.class, Object.class),
                "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c");
    }
}

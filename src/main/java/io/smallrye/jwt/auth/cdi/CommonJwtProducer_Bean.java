/*
 * Creates a request-scoped CommonJwtProducer and fills its currentToken field directly from the
 * resolved JsonWebToken reference. The field is set only after the constructor returns, so the
 * CommonJwtProducer constructor cannot see the token.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.setup.GeneratedBean;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.jwt.JsonWebToken;

// Bean of io.smallrye.jwt.auth.cdi.CommonJwtProducer: @RequestScoped, field injection of the current JsonWebToken.
public class CommonJwtProducer_Bean extends GeneratedBean<CommonJwtProducer> {

    private final Supplier injectProviderSupplier1;

    public CommonJwtProducer_Bean(Supplier injectProviderSupplier1) {
        super("237613c1329b339f363645b826c361338c71e489", CommonJwtProducer.class, RequestScoped.class,
                types(CommonJwtProducer.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected CommonJwtProducer doCreate(CreationalContext<CommonJwtProducer> creationalContext) {
        CommonJwtProducer instance = new CommonJwtProducer();
        // The field is assigned directly, so currentToken must stay accessible from this package;
        // a reference that is not a JsonWebToken fails the cast with a ClassCastException.
        instance.currentToken = (JsonWebToken) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }
}

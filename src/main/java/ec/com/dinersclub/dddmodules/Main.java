/*
 * Command-line entry point that looks up one premio by the integer in the first argument and one
 * tarjeta by the UUID in the second, then prints whether each was found. Both lookups go through
 * injected repositories inside an activated request context, and the exit code is 0 whether or not
 * either record exists.
 */
package ec.com.dinersclub.dddmodules;

import ec.com.dinersclub.dddmodules.infrastructure.pgsql.entities.PremioEntity;
import ec.com.dinersclub.dddmodules.infrastructure.pgsql.entities.TarjetaEntity;
import ec.com.dinersclub.dddmodules.infrastructure.pgsql.repository.PremioRepository;
import ec.com.dinersclub.dddmodules.infrastructure.pgsql.repository.TarjetaRepository;

import io.quarkus.runtime.QuarkusApplication;
import io.quarkus.runtime.annotations.QuarkusMain;

import java.util.UUID;

import javax.enterprise.context.control.ActivateRequestContext;
import javax.inject.Inject;

@QuarkusMain
public class Main implements QuarkusApplication {
    @Inject
    PremioRepository premioRepository;

    @Inject
    TarjetaRepository tarjetaRepository;

    @Override
    @ActivateRequestContext
    public int run(String... args) {
        // A missing or non-numeric first argument throws before anything prints, while a missing
        // or malformed second argument throws only after the premio line has printed.
        PremioEntity premio = premioRepository.findById(Integer.parseInt(args[0]));
        System.out.println(premio == null ? "premio " + args[0] + ": none found" : "premio found: " + premio.id);
        TarjetaEntity tarjeta = tarjetaRepository.findById(UUID.fromString(args[1]));
        System.out.println(tarjeta == null ? "tarjeta " + args[1] + ": none found" : "tarjeta found: " + tarjeta.id);
        return 0;
    }
}

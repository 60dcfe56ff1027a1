/*
 * JPA entity for a tarjeta whose only mapped field is its UUID key.
 */
package ec.com.dinersclub.dddmodules.infrastructure.pgsql.entities;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class TarjetaEntity {
    @Id
    public UUID id;
}

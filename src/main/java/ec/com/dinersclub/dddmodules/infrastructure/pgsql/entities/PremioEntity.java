/*
 * JPA entity for a premio whose only mapped field is its integer key.
 */
package ec.com.dinersclub.dddmodules.infrastructure.pgsql.entities;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class PremioEntity {
    @Id
    public int id;
}

/*
 * Integration tests that run the tarjeta repository's Panache methods, keyed by UUID instead of
 * int. Small integers are turned into UUIDs by id(n) so that expected counts and orderings can be
 * written as plain numbers. Each test persists its own rows and asserts on counts, lookups and
 * ordered id lists from positional, Parameters and Map queries. @TestTransaction rolls every test
 * back at its end.
 */
package ec.com.dinersclub.dddmodules.infrastructure.pgsql.repository;

import ec.com.dinersclub.dddmodules.infrastructure.pgsql.entities.TarjetaEntity;

import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;
import io.quarkus.test.TestTransaction;
import io.quarkus.test.junit.QuarkusTest;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@QuarkusTest
@TestTransaction
class TarjetaRepositoryTest {
    @Inject
    TarjetaRepository repository;

    /**
     * Persists one tarjeta for each number, converted through id(n), in argument order.
     */
    private void persist(int... ids) {
        for (int id : ids) {
            TarjetaEntity tarjeta = new TarjetaEntity();
            tarjeta.id = id(id);
            repository.persist(tarjeta);
        }
    }

    /**
     * Puts 0 in the high 64 bits and n in the low 64 bits, so equal n always gives equal UUIDs for
     * assertEquals. The assertions also expect id(1) < id(2) < id(3) when comparing and sorting.
     */
    private static UUID id(int n) {
        return new UUID(0, n);
    }

    /**
     * Keeps stream order, so the list assertions check both which UUIDs came back and their order.
     */
    private static List<UUID> ids(Stream<TarjetaEntity> tarjetas) {
        return tarjetas.map(tarjeta -> tarjeta.id).collect(Collectors.toList());
    }

    @Test
    void findsTarjetaById() {
        persist(1, 2);
        assertEquals(id(2), repository.findById(id(2)).id);
        // A UUID that was never persisted gives null.
        assertNull(repository.findById(id(3)));
    }

    @Test
    void readsTarjetasByQuery() {
        persist(1, 2, 3);
        assertEquals(3, repository.count());
        // Of id(1), id(2) and id(3), only id(2) and id(3) compare greater than id(1).
        assertEquals(2, repository.count("id > ?1", id(1)));
        assertEquals(1, repository.count("id = :id", Parameters.with("id", id(2))));
        assertEquals(2, repository.count("id < :id", Map.of("id", id(3))));
        assertEquals(List.of(id(3), id(2)), ids(repository.find("id > ?1", Sort.descending("id"), id(1)).stream()));
        assertEquals(List.of(id(1)), ids(repository.find("id = :id", Map.of("id", id(1))).stream()));
        assertEquals(List.of(id(3), id(2)), ids(repository.list("id >= :id", Sort.descending("id"), Parameters.with("id", id(2))).stream()));
        assertEquals(List.of(id(1), id(2)), ids(repository.list("id < ?1", id(3)).stream()));
        assertEquals(List.of(id(2), id(1)), ids(repository.stream("id < :id", Sort.descending("id"), Map.of("id", id(3)))));
        assertEquals(List.of(id(3)), ids(repository.stream("id = :id", Parameters.with("id", id(3)))));
        // The descending sort gives id(3), id(2), id(1), matching the order of the numbers 3, 2,
        // 1.
        assertEquals(List.of(id(3), id(2), id(1)), ids(repository.findAll(Sort.descending("id")).stream()));
        assertEquals(List.of(id(1), id(2), id(3)), ids(repository.listAll(Sort.ascending("id")).stream()));
        assertEquals(List.of(id(1), id(2), id(3)), ids(repository.streamAll(Sort.ascending("id"))));
        assertEquals(3, repository.listAll().size());
    }

    @Test
    void changesTarjetasByQuery() {
        persist(1, 2, 3, 4);
        // The new UUID is bound as ?1 and the row to match as ?2, so id(1) becomes id(10) and one
        // row changes.
        assertEquals(1, repository.update("id = ?1 where id = ?2", id(10), id(1)));
        assertEquals(1, repository.update("id = :to where id = :from", Parameters.with("to", id(20)).and("from", id(2))));
        assertEquals(1, repository.update("id = :to where id = :from", Map.of("to", id(30), "from", id(3))));
        // After 1→10, 2→20 and 3→30, ascending order puts id(4) first, ahead of id(10), id(20) and
        // id(30).
        assertEquals(List.of(id(4), id(10), id(20), id(30)), ids(repository.streamAll(Sort.ascending("id"))));
        assertEquals(1, repository.delete("id = ?1", id(10)));
        assertEquals(1, repository.delete("id = :id", Parameters.with("id", id(20))));
        assertEquals(1, repository.delete("id = :id", Map.of("id", id(30))));
        assertEquals(List.of(id(4)), ids(repository.streamAll()));
        // Only id(4) survives the three deletes, so deleteAll reports one removed row and count
        // then gives 0.
        assertEquals(1, repository.deleteAll());
        assertEquals(0, repository.count());
    }
}
